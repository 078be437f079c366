// Stand-in for androidx.viewbinding's ViewBinding (not served here): the type that a generated
// view binding implements.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
  View getRoot();
}
