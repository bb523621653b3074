/*
 * Pager adapter that keeps everything it inherits from ProductsPagerAdapter and replaces only the
 * tab titles. It reads each title from a string array resource, using the page position as the
 * index.
 */
package tr.com.cyvinia.mobileapp.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import tr.com.cyvinia.mobileapp.R;

public class CalculationsPagerAdapter extends ProductsPagerAdapter {


    private Context mContext;

    public CalculationsPagerAdapter(FragmentManager fm, Context context, ArrayList<Fragment> fragmentList) {
        super(fm, context, fragmentList);
        mContext = context;
    }

    @Override
    public CharSequence getPageTitle(int position) {

            // The position indexes the titles array directly, so an ArrayIndexOutOfBoundsException
            // is thrown for any page beyond the array's length.
            return mContext.getResources().getStringArray(R.array.calculations_base_fragment_titles)[position];

    }
}
