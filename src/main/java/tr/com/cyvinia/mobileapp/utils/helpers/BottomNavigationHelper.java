/*
 * Static helpers for a Material bottom navigation bar: one turns off shifting on each item of its
 * menu, the other shows or hides the whole bar.
 */
package tr.com.cyvinia.mobileapp.utils.helpers;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.Keep;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

@Keep
public class BottomNavigationHelper {

    public BottomNavigationView navigationView;


    @SuppressLint("RestrictedApi")
    @Keep
    public static void disableShiftMode(BottomNavigationView view) {
        // Assumes the bar's first child is its menu view; any other layout makes this cast throw.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) view.getChildAt(0);
        for (int i = 0; i < menuView.getChildCount(); i++) {
            BottomNavigationItemView item = (BottomNavigationItemView) menuView.getChildAt(i);
            item.setShifting(false);
            item.setChecked(item.getItemData().isChecked());
        }
    }

    public static void removeBottomNavigation(BottomNavigationView bottomNavigationView, Boolean hide) {
        // hide is unboxed here, so a null hide throws; true gives GONE, which also frees the bar's
        // layout space.
        bottomNavigationView.setVisibility(hide == true ? View.GONE : View.VISIBLE);
    }
}
