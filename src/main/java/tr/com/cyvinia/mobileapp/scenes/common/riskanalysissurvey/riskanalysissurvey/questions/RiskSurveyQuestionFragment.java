/*
 * Shows one risk survey question with its answers in a two-column grid and passes answer toggles
 * to its presenter. newInstance stores the question in the arguments, onAttach injects the
 * presenter and resolves the submit listener, and onCreateView binds views, hands the question to
 * the presenter and fills the text and adapter. A toggle blocks touches; the presenter updates the
 * answers and calls onAnswersChanged, which refreshes the adapter, reports the answers to the
 * submit listener and unblocks touches.
 */
package tr.com.cyvinia.mobileapp.scenes.common.riskanalysissurvey.riskanalysissurvey.questions;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.base.BaseFragment;
import app.chat.listener.OnSurveySubmitListener;
import app.chat.listener.OnToggleListener;
import app.decoration.GridDecoration;
import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.adapters.RiskSurveyQuestionAdapter;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.model.SurveyQuestionModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSFrameLayout;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class RiskSurveyQuestionFragment extends BaseFragment implements QuestionChangeListener, OnToggleListener {
    @BindView(R.id.recycler_view_risk_survey_fragment_question_answers)
    RecyclerView answersRecyclerView;
    /**
     * Set by the question component in onAttach; the view methods below read it, so it must not be
     * used before attachment.
     */
    QuestionPresenter presenter;
    @BindView(R.id.text_view_risk_survey_question_fragment_question)
    ADSTextView questionTextView;
    private RiskSurveyQuestionAdapter adapter;
    /**
     * Receives each answer change; set through setListener or, if still unset on attach, taken
     * from a host activity that implements the interface.
     */
    private OnSurveySubmitListener listener;
    @BindView(R.id.frame_layout_risk_survey_question_container)
    ADSFrameLayout containerFrameLayout;

    /**
     * Needs the question already set on the presenter, since it reads the answers and question
     * type from it.
     */
    private void setupAnswers() {
        adapter = new RiskSurveyQuestionAdapter(getContext());
        Resources resources = getResources();
        int topDecoration = resources.getDimensionPixelSize(R.dimen.risk_survey_answers_top_margin);
        int verticalOffset = resources.getDimensionPixelSize(R.dimen.risk_survey_answers_vertical_offset);
        int horizontalOffset = resources.getDimensionPixelSize(R.dimen.risk_survey_answers_horizontal_offset);
        int bottomDecoration = resources.getDimensionPixelSize(R.dimen.medium_margin);
        // Spacing values come from dimension resources: top margin, vertical and horizontal
        // offsets, and a medium bottom margin.
        GridDecoration bottomGridDecoration = new GridDecoration(topDecoration, verticalOffset, horizontalOffset, bottomDecoration);
        adapter.setAnswers(presenter.getAnswers());
        adapter.setQuestionType(presenter.getQuestion().getType());
        // The fragment receives answer toggles from the adapter through onToggle.
        adapter.setListener(this);
        answersRecyclerView.setAdapter(adapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        answersRecyclerView.setLayoutManager(gridLayoutManager);
        answersRecyclerView.addItemDecoration(bottomGridDecoration);
        adapter.notifyDataSetChanged();
    }

    /**
     * Passes the question stored by newInstance to the presenter; without arguments the presenter
     * keeps its current question.
     */
    private void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getInt("questionIndex");
            SurveyQuestionModel questionModel = arguments.getParcelable("questionModel");
            presenter.setQuestion(questionModel);
        }
    }

    private void showQuestion() {
        questionTextView.setText(presenter.getQuestionText());
    }

    /**
     * Arguments are stored in a Bundle so the system can restore them when it recreates the
     * fragment.
     */
    public static RiskSurveyQuestionFragment newInstance(
            SurveyQuestionModel questionModel,
            int questionIndex) {
        Bundle args = new Bundle();
        args.putParcelable("questionModel", questionModel);
        args.putInt("questionIndex", questionIndex);
        RiskSurveyQuestionFragment fragment = new RiskSurveyQuestionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Each attachment builds a new component, so a reattached fragment gets a new presenter
        // with no question until onCreateView reads the arguments.
        RiskSurveyQuestionComponent.builder()
                .setAppComponent(((CyviniaApplication) getActivity().getApplication()).getSdkManager())
                .setQuestionModule(new QuestionModule())
                .build()
                .inject(this);
        presenter.attachView(this);
        // A fragment the system recreates was not handed a listener: its host activity is it.
        if (listener == null && context instanceof OnSurveySubmitListener) {
            listener = (OnSurveySubmitListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.fragment_risk_survey_question, viewGroup, false);
        ButterKnife.bind(this, view);
        // onDestroyView detaches the presenter, so a view recreated from the back stack attaches again.
        presenter.attachView(this);
        // readArguments must run before showQuestion and setupAnswers, which both read the
        // presenter's question.
        readArguments();
        showQuestion();
        setupAnswers();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Detached before the view goes away so the presenter stops calling back into a destroyed
        // view.
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onAnswersChanged() {
        adapter.setAnswers(presenter.getAnswers());
        adapter.notifyDataSetChanged();
        // Reports the question type and the full updated answer list, not just the toggled answer.
        listener.onSurveySubmitted(presenter.getQuestion().getType(), presenter.getAnswers());
        allowTouches();
    }

    public void setListener(OnSurveySubmitListener listener) {
        this.listener = listener;
    }

    @Override
    public void onToggle(int answerPosition, boolean selected) {
        // Blocks touches through the container from the toggle until onAnswersChanged calls
        // allowTouches.
        consumeTouches();
        presenter.selectAnswer(answerPosition, selected);
    }

    private void consumeTouches() {
        containerFrameLayout.setConsumeTouches(true);
    }

    private void allowTouches(){
        containerFrameLayout.setConsumeTouches(false);
    }
}
