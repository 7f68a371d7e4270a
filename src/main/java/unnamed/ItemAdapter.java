/*
 * A generic RecyclerView adapter in which subclasses make a fresh cell view in createView and fill
 * it from an item in bind. The list lives in the public items field, and addItems appends to it.
 * Each holder gets one click listener when it is created. That listener reads the holder's adapter
 * position at tap time, so the reported position stays right after the cell is rebound to another
 * item.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over items, one view a cell; a tap on a cell calls onItemClickListener.
 */
public abstract class ItemAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(RecyclerView.Adapter<?> adapter, int position);
    }

    public final Context context;
    public List<T> items = new ArrayList<>();
    public OnItemClickListener onItemClickListener;

    public ItemAdapter(Context context) {
        this.context = context;
    }

    protected abstract View createView();

    protected abstract void bind(View view, T item);

    public void addItems(List<? extends T> added) {
        // No change is signalled here, so the RecyclerView only sees the added items once it is
        // notified or laid out anew.
        items.addAll(added);
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(createView()) {
        };
        holder.itemView.setOnClickListener(v -> {
            // The listener is read at tap time, so it may be set after the cells exist.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(this, holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bind(holder.itemView, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
