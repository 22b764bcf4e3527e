/*
 * Abstract type with no members of its own that joins the Hilt view-with-fragment component and
 * generated-component interfaces.
 */
package app.network;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class AbstractDualListener implements ViewWithFragmentComponent, GeneratedComponent {
}
