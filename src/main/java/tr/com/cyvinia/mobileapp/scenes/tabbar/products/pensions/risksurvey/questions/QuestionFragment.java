/*
 * Shows one risk-survey question and its selectable answers, hands each toggle to the presenter
 * and reports the new selection to a listener. The question model and index travel in the
 * arguments bundle built by newInstance. onAttach builds a QuestionComponentImpl that sets the
 * presenter field. onCreateView binds the views, loads the question into the presenter, then fills
 * the text and the answer list. A toggle blocks touches on the container; the presenter updates
 * the selection and calls refreshAnswers, which redraws the list, notifies the listener and
 * unblocks touches.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.questions;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.base.BaseFragment;
import app.chat.listener.OnSurveySubmitListener;
import app.chat.listener.OnToggleListener;
import app.decoration.FirstItemTopDecoration;
import tr.com.cyvinia.mobileapp.R;
import tr.com.cyvinia.mobileapp.adapters.QuestionScreenAdapter;
import tr.com.cyvinia.mobileapp.application.CyviniaApplication;
import tr.com.cyvinia.mobileapp.scenes.tabbar.products.pensions.risksurvey.model.SurveyQuestionModel;
import tr.com.cyvinia.mobileapp.utils.views.ADSFrameLayout;
import tr.com.cyvinia.mobileapp.utils.views.ADSTextView;

public class QuestionFragment extends BaseFragment implements QuestionView, OnToggleListener {

    @BindView(R.id.text_view_fragment_question) ADSTextView questionTextView;
    @BindView(R.id.recycler_view_fragment_question_answers) RecyclerView answersRecyclerView;
    @BindView(R.id.frame_layout_question_container) ADSFrameLayout containerFrameLayout;
    
    // MARK: Members
    
    QuestionPresenter presenter;
    /**
     * Must be set through setListener before the first toggle, because refreshAnswers calls it on
     * every answer change.
     */
    private OnSurveySubmitListener listener;
    
    private QuestionScreenAdapter adapter;

    private void loadQuestion() {
        Bundle args = getArguments();
        if (args != null) {
            int index = args.getInt("questionIndex");
            SurveyQuestionModel model = args.getParcelable("questionModel");
            presenter.setQuestion(model);
        }
    }

    private void blockTouches() {
        containerFrameLayout.setConsumeTouches(true);
    }

    private void setupAnswers() {
        adapter = new QuestionScreenAdapter(getContext());

        Resources res = getResources();
        // The first answer gets its own top margin and each later row a fixed vertical offset,
        // both read as pixel sizes from dimension resources.
        int first = res.getDimensionPixelSize(R.dimen.risk_survey_answers_top_margin);
        int others = res.getDimensionPixelSize(R.dimen.risk_survey_answers_vertical_offset);

        FirstItemTopDecoration decoration = new FirstItemTopDecoration(first, others);

        adapter.setAnswers(presenter.getAnswers());
        adapter.setQuestionType(presenter.getQuestion().getType());
        // Registers this fragment so that answer taps arrive in onToggle.
        adapter.setAnswerListener(this);
        answersRecyclerView.setAdapter(adapter);
        answersRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        answersRecyclerView.addItemDecoration(decoration);
        adapter.notifyDataSetChanged();
    }

    private void showQuestionText() {
        questionTextView.setText(presenter.getQuestionText());
    }

    private void unblockTouches() {
        containerFrameLayout.setConsumeTouches(false);
    }

    public static QuestionFragment newInstance (SurveyQuestionModel model, int index) {
        Bundle args = new Bundle();
        args.putParcelable("questionModel", model);
        args.putInt("questionIndex", index);

        QuestionFragment questionFragment = new QuestionFragment();
        questionFragment.setArguments(args);
        return questionFragment;
    }

    // MARK: Lifecycle
    
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A new component is built on every attach, so each attach gets a new presenter; the
        // module passed here is the same as the builder's default.
        QuestionComponentImpl
                .builder()
                .setDependency(((CyviniaApplication) getActivity().getApplication()).getSdkManager())
                .setModule(new QuestionModule())
                .build()
                .injectFragment(this);
        presenter.attachView(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_question, container, false);
        // Fills the three @BindView fields from this view, which the steps below need before they
        // touch the text view, the list or the container.
        ButterKnife.bind(this, view);
        presenter.attachView(this);

        // loadQuestion must run first, since showQuestionText and setupAnswers both read the
        // question it stores in the presenter.
        loadQuestion();
        showQuestionText();
        setupAnswers();
        return view;
    }
    
    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }
    
    @Override
    public void refreshAnswers() {
        adapter.setAnswers(presenter.getAnswers());
        adapter.notifyDataSetChanged();
        // Passes the same answer list the adapter now holds, so the listener sees the selection
        // just applied.
        listener.onSurveySubmitted(presenter.getQuestion().getType(), presenter.getAnswers());
        unblockTouches();
    }

    // MARK: Setter
    
    public void setListener(OnSurveySubmitListener listener) {
        this.listener = listener;
    }

    // MARK: OnToggleListener Methods
    
    @Override
    public void onToggle(int answerId, boolean checked) {
        // Touches stay blocked until refreshAnswers runs, so a second tap cannot arrive while this
        // selection is applied.
        blockTouches();
        presenter.setAnswer(answerId, checked);
    }
}
