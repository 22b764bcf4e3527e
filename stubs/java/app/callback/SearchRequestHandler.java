// Stand-in for Sendbird UIKit's search listener (the app's customised copy; not served here): receives the keyword the search bar asks for.
package app.callback;

import listener.OnSearchListener;

public interface SearchRequestHandler extends OnSearchListener {
    void onSearchRequested(String keyword);
}
