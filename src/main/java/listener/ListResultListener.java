package listener;

import android.view.View;

/** Receives a click on a list row: the view, its position and the row's item. */
public interface ListResultListener<T> {
    void onItemClick(View view, int position, T data);
}
