package unnamed;

import butterknife.internal.DebouncingOnClickListener;

public abstract class OnViewClickListener extends DebouncingOnClickListener {
}
