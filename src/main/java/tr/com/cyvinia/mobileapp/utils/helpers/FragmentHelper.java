/*
 * Wraps two fragment transactions. replaceFragment swaps a child of the given fragment in its
 * container and joins the child back stack only when asked; startFragment adds a fragment over an
 * activity's container and always joins the back stack under its tag. Both use commit(), which
 * throws once the host has saved its state.
 */
package tr.com.cyvinia.mobileapp.utils.helpers;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import app.base.BaseFragment;

public class FragmentHelper {

    public static void replaceFragment(BaseFragment fragment, int viewID, BaseFragment replaceFragment, String tag, boolean addToBackStack){
        FragmentTransaction fragmentTransaction = fragment.getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(viewID, replaceFragment,tag);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);

        // if this is marked true, back button brings previous fragment.
        if (addToBackStack)
            fragmentTransaction.addToBackStack(tag);

        fragmentTransaction.commit();
    }

    public static void startFragment(AppCompatActivity activity, int viewID, BaseFragment startFragment, String tag){
        FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // Unlike replace, add leaves fragments already in the container in place underneath.
        fragmentTransaction.add(viewID,startFragment,tag);
        fragmentTransaction.addToBackStack(tag);
        fragmentTransaction.commit();
    }
}
