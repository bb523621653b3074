package tr.com.cyvinia.mobileapp.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * One page per question fragment of the risk analysis survey, held as passed.
 */
public class RiskSurveyQuestionsPagerAdapter extends QuestionsPagerAdapter {

	public RiskSurveyQuestionsPagerAdapter(FragmentManager fm, Context context, List<? extends Fragment> fragmentList) {
		super(fm, context, fragmentList);
	}
}
