// Stand-in for Sendbird UIKit (the app's customised copy; not served here): the link click listener type LinkOptionsBuilder accepts (and ignores).
package chat.view;

/** A listener for link clicks; LinkOptionsBuilder takes one but keeps none, so nothing is called on it. */
public interface LinkClickListener {
}
