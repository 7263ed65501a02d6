/*
 * Shows a live-play screen with a video view, a close button that finishes the hosting activity,
 * and a three-page ViewPager of info, interaction and empty child fragments. initViews binds the
 * views, makes this fragment the close button's click listener, and builds the pager on the child
 * fragment manager. Page changes are listened for, but no case does anything.
 */
package com.wellanex.mall.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.wellanex.R;
import com.wellanex.mall.adapter.FrgPagerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class RoomFragment extends Fragment implements View.OnClickListener {
    @BindView(R.id.play_close_iv)
    ImageView closeIV;
    @BindView(R.id.play_video_view)
    PLVideoTextureView textureView;
    @BindView(R.id.play_viewpager)
    ViewPager vp;
    private List<Fragment> fragmentList;
    private FragmentManager manager;
    private Random random = new Random();
    private Button mButton;

    /**
     * Creates the fragment with an empty arguments bundle, so getArguments() returns a bundle
     * rather than null.
     */
    public static RoomFragment newInstance() {
        Bundle bundle = new Bundle();
        RoomFragment fragment = new RoomFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_live_play, container, false);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        ButterKnife.bind(this, view);
        // Replaces the debouncing listener that ButterKnife.bind attached, so taps reach onClick
        // directly.
        closeIV.setOnClickListener(this);
        fragmentList = new ArrayList<>();
        // The child fragment manager, not the activity's, owns the pager pages, so their lifecycle
        // follows this fragment's.
        manager = getChildFragmentManager();
        initVP();
    }

    private void initVP() {
        LivingInfoFrg livingInfoFrg = new LivingInfoFrg();
        fragmentList.add(livingInfoFrg);
        LivingInteractFrg livingInteractFrg = new LivingInteractFrg();
        fragmentList.add(livingInteractFrg);
        LivingEmptyFrg livingEmptyFrg = new LivingEmptyFrg();
        fragmentList.add(livingEmptyFrg);

        // Pages follow list order: position 0 is LivingInfoFrg, 1 is LivingInteractFrg and 2 is
        // LivingEmptyFrg; the pager opens on 0.
        FrgPagerAdapter adapter = new FrgPagerAdapter(manager, fragmentList);
        vp.setAdapter(adapter);
        vp.setCurrentItem(0);
        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:

                        break;
                    case 1:

                        break;
                    case 2:

                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    }

    @OnClick(R.id.play_close_iv)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.play_close_iv:
                // Closing finishes the whole hosting activity, not only this fragment.
                getActivity().finish();
                break;
        }
    }
}
