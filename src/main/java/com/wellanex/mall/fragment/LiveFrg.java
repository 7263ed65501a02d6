/*
 * Shows a tab row with five labels and swaps the matching child fragment into a frame whenever a
 * tab is selected. The five fragments are created once per view creation and kept in fragmentList,
 * whose order matches tabTxts. After binding, the second tab is selected and its fragment is
 * loaded. The back icon closes the host activity.
 */
package com.wellanex.mall.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellanex.R;
import com.wellanex.mall.fragment.live.BrandFrg;
import com.wellanex.mall.fragment.live.ChangeFrg;
import com.wellanex.mall.fragment.live.ChooseFrg;
import com.wellanex.mall.fragment.live.MineCareFrg;
import com.wellanex.mall.fragment.live.WearFrg;

import java.util.ArrayList;
import java.util.List;

public class LiveFrg extends Fragment implements View.OnClickListener {
    @BindView(R.id.frg_live_back_iv)
    ImageView backIV;
    @BindView(R.id.live_tablayout)
    TabLayout tabLayout;
    @BindView(R.id.frg_live_framelayout)
    FrameLayout liveFrameLayout;

    /**
     * One instance per tab. The same instance is reused each time its tab is reselected after
     * leaving it.
     */
    private MineCareFrg mineCareFrg;
    private ChooseFrg chooseFrg;
    private ChangeFrg changeFrg;
    private BrandFrg brandFrg;
    private WearFrg wearFrg;
    /**
     * The order must match fragmentList, because a tab's position is used as the list index.
     */
    private String[] tabTxts={"我的关注","精选","百变门","品牌选","穿搭"};
    private List<Fragment> fragmentList;
    /**
     * The child fragment manager, so the tab fragments live inside this fragment's frame and
     * follow its lifecycle.
     */
    private FragmentManager manager;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.frg_live,null);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        ButterKnife.bind(this,view);
        // Must be assigned before loadFragment runs, because every load begins a transaction on
        // it.
        manager=getChildFragmentManager();
        initFragments();
        initTabs();
        // Index 1 is the second label, paired with chooseFrg. Selecting it fires the tab listener
        // registered in initTabs.
        TabLayout.Tab tab=tabLayout.getTabAt(1);
        tab.select();
        loadFragment(chooseFrg,false);
    }

    private void initFragments() {
        mineCareFrg=new MineCareFrg();
        chooseFrg=new ChooseFrg();
        changeFrg=new ChangeFrg();
        brandFrg=new BrandFrg();
        wearFrg=new WearFrg();
        fragmentList=new ArrayList<>();
        fragmentList.add(mineCareFrg);
        fragmentList.add(chooseFrg);
        fragmentList.add(changeFrg);
        fragmentList.add(brandFrg);
        fragmentList.add(wearFrg);
    }

    private void initTabs() {
        // Tabs are added in label order, so tab position i shows tabTxts[i].
        for(int i=0;i<tabTxts.length;i++){
            TabLayout.Tab tab=tabLayout.newTab().setText(tabTxts[i]);
            tabLayout.addTab(tab);
        }
        // Registered only after every tab is added, so building the tab row loads no fragment.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position=tab.getPosition();
                // The loop finds the index equal to position. Positions 0 to 4 load fragmentList
                // at that index, and any other position loads nothing.
                for(int i=0;i<tabTxts.length;i++){
                    if(position==i){
                        loadFragment(fragmentList.get(i),false);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Replaces whatever fragment is currently in the frame with the given one.
     */
    private void loadFragment(Fragment fragment,boolean isBack){
        FragmentTransaction ft=manager.beginTransaction();
        ft.replace(R.id.frg_live_framelayout,fragment);
        // With isBack false, as in every call here, the switch is not on the back stack, so
        // pressing back does not step through earlier tabs.
        if(isBack){
            ft.addToBackStack(null);
        }
        ft.commit();
    }

    @OnClick({R.id.frg_live_back_iv})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.frg_live_back_iv:
                // Closes the whole host activity, not just this fragment.
                getActivity().finish();
                break;
            default:
                break;
        }
    }
}
