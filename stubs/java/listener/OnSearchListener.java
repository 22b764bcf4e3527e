// Stand-in for Sendbird UIKit (not served here): hears a search requested from the search bar.
package listener;

public interface OnSearchListener {
}
