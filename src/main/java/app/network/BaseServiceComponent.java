/*
 * Abstract base that marks a component as both a Hilt ViewComponent and a generated component,
 * adding no members.
 */
package app.network;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseServiceComponent implements ViewComponent, GeneratedComponent {
    public BaseServiceComponent() {
    }
}
