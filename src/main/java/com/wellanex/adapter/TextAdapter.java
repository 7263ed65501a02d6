/*
 * Shows a list of strings as tappable rows, and each tap opens the product search screen with that
 * row's string passed as the "msg" extra. A null entry gets no text and no listener set in its
 * bind.
 */
package com.wellanex.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellanex.R;
import com.wellanex.ui.activity.ProductSearchActivity;

import java.util.List;

public class TextAdapter extends RecyclerView.Adapter<TextAdapter.ViewHolder> {

    private Context context;

    private List<String> list;

    public TextAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public TextAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Shares the item_text_hot layout with SkuTextAdapter, but this adapter also needs a
        // tv_item container in that layout.
        View view = LayoutInflater.from(context).inflate(R.layout.item_text_hot,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TextAdapter.ViewHolder holder, int position) {
        final String title = list.get(position);
        if (title != null){
            holder.mTitle.setText(title);
        }

        // The title is captured as final, so the listener searches for the exact string bound to
        // this row.
        if (title != null){
            holder.mItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The context must be able to start activities, because the Intent is launched
                    // straight from it.
                    context.startActivity(new Intent(context, ProductSearchActivity.class)
                            .putExtra("msg",title));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private TextView mTitle;
        private RelativeLayout mItem;

        public ViewHolder(View itemView) {
            super(itemView);
            mTitle = (TextView)itemView.findViewById(R.id.tv_title);
            mItem = (RelativeLayout)itemView.findViewById(R.id.tv_item);
        }
    }
}
