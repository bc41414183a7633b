/*
 * Extends ExpandableHost with a readable and writable expanded-component hint, annotated as a
 * LoadingState int.
 */
package app.expandable;

import annotations.LoadingState;

public interface Expandable extends ExpandableHost {

	@LoadingState int getExpandedComponentIdHint();

	void setExpandedComponentIdHint(@LoadingState int expandedComponentIdHint);
}
