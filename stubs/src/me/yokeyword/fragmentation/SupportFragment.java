/*
 * Stand-in for the fragment-navigation library's SupportFragment (not served by the registry):
 * start shows a fragment above this one in the same container, startForResult also makes this
 * one its target, and a result set with setFragmentResult reaches the target's onFragmentResult
 * when the started fragment is popped.
 */
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public class SupportFragment extends Fragment {
    private int mResultCode;
    private Bundle mResultData;

    public void start(SupportFragment toFragment) {
        getFragmentManager().beginTransaction().hide(this).add(getId(), toFragment)
                .addToBackStack(null).commit();
    }

    public void startForResult(SupportFragment toFragment, int requestCode) {
        toFragment.setTargetFragment(this, requestCode);
        start(toFragment);
    }

    public void setFragmentResult(int resultCode, Bundle bundle) {
        mResultCode = resultCode;
        mResultData = bundle;
    }

    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    public boolean onBackPressedSupport() {
        return false;
    }

    public void pop() {
        Fragment target = getTargetFragment();
        getFragmentManager().popBackStackImmediate();
        if (target instanceof SupportFragment) {
            ((SupportFragment) target).onFragmentResult(getTargetRequestCode(), mResultCode, mResultData);
        }
    }
}
