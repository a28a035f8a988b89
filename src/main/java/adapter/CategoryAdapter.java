/*
 * Shows a list of title strings in a RecyclerView. Each row inflates R.layout.item_category, and
 * its holder keeps the itemTitle view so that binding only sets the title at that position. The
 * adapter keeps the caller's list itself, not a copy, so later changes to that list need a notify
 * call before they appear.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rs.roblox.skins.R;

import java.util.List;

/**
 * One card a category item: its placeholder image and title.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ItemHolder> {
    private final List<String> titles;

    public CategoryAdapter(List<String> titles) {
        this.titles = titles;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is passed
        // only so the row's layout params resolve.
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        holder.title.setText(titles.get(position));
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final TextView title;

        ItemHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.itemTitle);
        }
    }
}
