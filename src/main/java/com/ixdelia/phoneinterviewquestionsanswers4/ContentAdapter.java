/*
 * Binds a list of ContentItem values to rows inflated from content_row, one row per element. Each
 * ViewHolder finds its two text views once when the row is made, and onBindViewHolder then only
 * sets text and visibility as RecyclerView reuses rows.
 */
package com.ixdelia.phoneinterviewquestionsanswers4;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Shows each ContentItem of the list it is given as a row: its title, and its subtitle when it
 * has one.
 */
public class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ViewHolder> {

    private List<ContentItem> contentList;

    public ContentAdapter(List<ContentItem> contentList) {
        this.contentList = contentList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // lets the row's layout parameters be resolved.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_row, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ContentItem contentItem = contentList.get(position);
        holder.title.setText(contentItem.getTitle());
        holder.subTitle.setText(contentItem.getSubTitle());
        // Visibility is set on every bind because a reused row may still be hidden from an earlier
        // item that had no subtitle; GONE also frees the row's space.
        holder.subTitle.setVisibility(TextUtils.isEmpty(contentItem.getSubTitle()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return contentList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView subTitle;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            subTitle = itemView.findViewById(R.id.subTitle);
        }
    }
}
