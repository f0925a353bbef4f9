/*
 * Drives a RecyclerView from a list of BaseModel items and picks each row's factory by matching
 * the model's type string. The constructor numbers the factories by their list order, and that
 * index is the view type that getItemViewType returns and onCreateViewHolder uses to choose the
 * factory. The insert and remove helpers edit the backing list in place and send the matching
 * change notification. setLoading appends a progress row to the end of the list or removes it, and
 * registers that row's factory the first time it is used.
 */
package com.briromex.savemoney.adapters.recyclerview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briromex.savemoney.models.LoadingProgressBar;
import com.briromex.savemoney.viewholder.LoadingProgressBarViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * CommonAdapter is a generic list adapter that used to display list of data.
 * You can create your view holder then build an adapter, you can also make multiple types of view.
 */
public class CommonAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private boolean loading;
    private List<BaseViewHolder.Factory> factories;
    /**
     * Maps a type string to its factory's index in factories; if two factories report the same
     * string, the later index wins.
     */
    private Map<String, Integer> typeMap;
    private List<BaseModel> models;

    public CommonAdapter(List<BaseViewHolder.Factory> viewHolders) {
        factories = new ArrayList<>(viewHolders);

        typeMap = new HashMap<>();
        for (int i = 0; i < viewHolders.size(); i++) {
            typeMap.put(viewHolders.get(i).getType(), i);
        }
        models = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {
        // If a model's type has no registered factory, get returns null and unboxing it throws a
        // NullPointerException.
        return typeMap.get(models.get(position).getType());
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return factories.get(viewType).onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.bind(models.get(position));
    }

    @Override
    public int getItemCount() {
        // The null check covers a list set to null through bindDataSource.
        return models == null ? 0 : models.size();
    }

    public void bindDataSource(List<BaseModel> models) {
        // The caller's list is kept as given, and addData and removeData modify that same list.
        this.models = models;
        notifyDataSetChanged();
    }

    public void addData(BaseModel model) {
        models.add(model);
        notifyItemInserted(models.size() - 1);
    }

    public void addData(int position, BaseModel model) {
        // An empty list needs its own case because the range test below needs position <= size -
        // 1, which is -1 there. A position equal to size is ignored: with 3 items, position 3 adds
        // nothing and sends no notification.
        if (position == 0 && models.isEmpty()) {
            addData(model);
        } else if (position >= 0 && position <= models.size() - 1) {
            models.add(position, model);
            notifyItemInserted(position);
        }
    }

    public void removeData(int position) {
        // Out-of-range positions are ignored and no notification is sent.
        if (position >= 0 && position <= models.size() - 1) {
            models.remove(position);
            notifyItemRemoved(position);
        }
    }

    public List<BaseModel> getDataSource() {
        return models;
    }

    public BaseModel getItemModel(int position) {
        return models.get(position);
    }

    public boolean isLoading() {
        return loading;
    }

    //Show progress bar at the end of the list
    public void setLoading(boolean isLoading) {
        //If there is no factory contain loadingBar here then add it.
        if (typeMap.get("Loading progress bar") == null) {
            // The added factory's view type is typeMap.size() taken before the put, which is the
            // next free index.
            BaseViewHolder.Factory factory = new LoadingProgressBarViewHolder.Factory();
            factories.add(factory);
            typeMap.put(factory.getType(), typeMap.size());
        }

        //If not loading then set loading and add loading progressbar
        if (!loading && isLoading) {
            // Checking the last item keeps a second progress row from being added when the list
            // already ends in one.
            if (models.size() == 0 || !(models.get(models.size() - 1) instanceof LoadingProgressBar)) {
                addData(new LoadingProgressBar());
            }
        } else if (!isLoading) {
            // Only a progress row in the last place is removed.
            if (models.size() > 0 && models.get(models.size() - 1) instanceof LoadingProgressBar) {
                removeData(models.size() - 1);
            }
        }
        // loading is stored last, so the add branch runs only on a change from false to true;
        // calling setLoading(true) twice adds one row.
        this.loading = isLoading;
    }
}
