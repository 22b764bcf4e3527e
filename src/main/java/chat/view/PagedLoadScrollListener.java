package chat.view;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A paged list's scroll listener: when the list reaches its last (or first) item, one
 * PagedLoadRunnable loads the next (or previous) page on a background thread; the flags keep a
 * second load of the same direction from starting while one runs.
 */
public final class PagedLoadScrollListener extends RecyclerView.OnScrollListener {
    public final AtomicBoolean nextLoading = new AtomicBoolean(false);
    public final AtomicBoolean previousLoading = new AtomicBoolean(false);
    public final LinearLayoutManager layoutManager;
    public final PageLoader pageLoader;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public PagedLoadScrollListener(LinearLayoutManager layoutManager, PageLoader pageLoader) {
        this.layoutManager = layoutManager;
        this.pageLoader = pageLoader;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        int count = layoutManager.getItemCount();
        if (count == 0) return;
        if (layoutManager.findLastVisibleItemPosition() >= count - 1 && nextLoading.compareAndSet(false, true)) {
            executor.execute(new PagedLoadRunnable(this, 0));
        }
        if (layoutManager.findFirstVisibleItemPosition() == 0 && previousLoading.compareAndSet(false, true)) {
            executor.execute(new PagedLoadRunnable(this, 1));
        }
    }
}
