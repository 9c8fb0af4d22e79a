/*
 * Stand-in for the fragment-navigation library's SupportActivity (not served by the registry):
 * holds a stack of SupportFragments in one container; back goes to the top fragment first, then
 * pops it, and finishes the activity at the root.
 */
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import java.util.List;

public class SupportActivity extends AppCompatActivity {

    public void loadRootFragment(int containerId, SupportFragment toFragment) {
        getSupportFragmentManager().beginTransaction().add(containerId, toFragment).commitNow();
    }

    public SupportFragment getTopFragment() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i) instanceof SupportFragment && !fragments.get(i).isHidden()) {
                return (SupportFragment) fragments.get(i);
            }
        }
        return null;
    }

    @Override
    public void onBackPressed() {
        SupportFragment top = getTopFragment();
        if (top != null && top.onBackPressedSupport()) {
            return;
        }
        if (top != null && getSupportFragmentManager().getBackStackEntryCount() > 0) {
            top.pop();
        } else {
            finish();
        }
    }
}
