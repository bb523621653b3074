package tr.com.cyvinia.mobileapp.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One page per question fragment of the risk survey, held as passed.
 */
public class QuestionsPagerAdapter extends FragmentPagerAdapter {

	private Context context;
	private List<? extends Fragment> fragments;

	public QuestionsPagerAdapter(FragmentManager fm, Context context, List<? extends Fragment> fragmentList) {
		super(fm);
		this.context = context;
		this.fragments = fragmentList;
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public Fragment getItem(int position) {
		return this.fragments.get(position);
	}
}
