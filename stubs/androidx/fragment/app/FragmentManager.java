/*
 * Stand-in for androidx Fragment's FragmentManager, which no registry here serves: MainActivity
 * only declares a field of this type.
 */
package androidx.fragment.app;

public class FragmentManager {
}
