// Stand-in for the old Android support library, which Glide 3 names beside its framework overloads:
// the type exists so that Glide's overloads resolve and its support-library checks answer "no".
package android.support.v4.app;

public class FragmentActivity extends android.app.Activity {
}
