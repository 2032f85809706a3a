// Stand-in for androidx.databinding:viewbinding (not served): what generated *Binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
