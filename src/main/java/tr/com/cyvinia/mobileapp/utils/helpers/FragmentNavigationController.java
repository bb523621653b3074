/*
 * Keeps one stack of fragments per bottom tab and shows the top of the selected tab's stack in a
 * single container. switchTab detaches the visible fragment and reattaches the new tab's top by
 * tag, or adds its root on the first visit; push detaches the visible fragment and adds the new
 * one under a generated tag, and the pop methods remove the top and show the entry beneath.
 * mCurrentFrag caches the visible fragment and a NavListener is told after each change. With a
 * non-empty list no tab is selected at first, so switchTab must run before methods that index the
 * stacks.
 */
package tr.com.cyvinia.mobileapp.utils.helpers;

import androidx.annotation.IntDef;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import app.base.BaseFragment;

import tr.com.cyvinia.mobileapp.R;

public class FragmentNavigationController {

	/**
	 * When using this controller you *must* provide @TabIndex integers and not actual index integers
	 *
	 * For example:
	 *
	 * WRONG: mFragmentNavigationController.switchTab(2);
	 * RIGHT: mFragmentNavigationController.switchTab(FragmentNavigationController.TAB3);
	 */
	@Retention(RetentionPolicy.SOURCE)
	@IntDef({TAB1, TAB2, TAB3, TAB4, TAB5})
	public @interface TabIndex {}

	// tab indices
	public static final int TAB1 = 0;
	public static final int TAB2 = 1;
	public static final int TAB3 = 2;
	public static final int TAB4 = 3;
	public static final int TAB5 = 4;

	// fragment tags
	public String[] fragmentTags = { "TAB1", "TAB2", "TAB3", "TAB4", "TAB5" };

	// state
	private int mTagCount;
	private NavListener mNavListener;
	int mSelectedTabIndex = -1;
	/**
	 * Stack position that popToFragment removes; 2 is the third entry from the bottom.
	 */
	int mRemovedStackPosition = 2;
	/**
	 * getCurrentFrag prefers this over a tag lookup, and every navigation method resets it.
	 */
	private Fragment mCurrentFrag;

	// fragment manager
	private final FragmentManager mFragmentManager;

	/**
	 * One stack per tab, in tab order, with the tab's root at the bottom.
	 */
	private final List<Stack<BaseFragment>> mFragmentStacks;

	private int mContainerId;

	/**
	 * @param fragmentManager fragment manager used for all transactions
	 * @param containerId     id of the container all fragments replace within
	 * @param fragments       list of top level fragments to put on each stack
	 */
	public FragmentNavigationController(FragmentManager fragmentManager, int containerId, List<BaseFragment> fragments) {
		mFragmentManager = fragmentManager;
		mContainerId = containerId;
		mFragmentStacks = new ArrayList<>(fragments.size());

		// An empty list still gets one empty stack with TAB1 selected, so index 0 is valid at
		// once.
		if (fragments.size() == 0) {
			mSelectedTabIndex = TAB1;
			mFragmentStacks.add(new Stack<>());
		} else {
			//init state by creating a back stack for each bottom tab (each with their own root fragment)
			Stack<BaseFragment> stackHistory;
			for (BaseFragment fragment : fragments) {
				stackHistory = new Stack<>();
				stackHistory.add(fragment);
				mFragmentStacks.add(stackHistory);
			}
		}
	}

	/**
	 * Detaching keeps the fragment in the manager, so it can later be found by tag and attached
	 * again.
	 */
	private void detachCurrentFragment(FragmentTransaction transaction) {
		Fragment currentFragment = getCurrentFrag();
		if (currentFragment != null) {
			transaction.detach(currentFragment);
		}
	}

	/**
	 * The fragment's class name followed by a count that rises with every push, so each pushed
	 * fragment gets a unique tag.
	 */
	private String generateTag(Fragment fragment) {
		return fragment.getClass().getName() + (++mTagCount);
	}

	/**
	 * Returns null when the stack is empty or the manager has no fragment under the top entry's
	 * tag; callers then add the entry themselves.
	 */
	private Fragment reattachPreviousFragment(FragmentTransaction transaction) {
		Stack<BaseFragment> currentStack = mFragmentStacks.get(mSelectedTabIndex);
		Fragment fragment = null;
		if (!currentStack.isEmpty()) {
			fragment = mFragmentManager.findFragmentByTag(currentStack.peek().getTag());
			if (fragment != null) {
				transaction.attach(fragment);
			}
		}
		return fragment;
	}

	/**
	 * Pops every entry above the root, removing each from the manager, then shows the root; for
	 * [root, A, B] it removes B and A. A stack of one or none is left alone and the listener is
	 * not called.
	 */
	public void clearStack() {
		Stack<BaseFragment> stack = mFragmentStacks.get(mSelectedTabIndex);
		int size = stack.size();
		if (size > 1) {
			Fragment frag;
			FragmentTransaction transaction = mFragmentManager.beginTransaction();
			while (stack.size() > 1){
				frag = mFragmentManager.findFragmentByTag(stack.pop().getTag());
				if (frag != null) {
					transaction.remove(frag);
				}
			}

			frag = reattachPreviousFragment(transaction);
			if (frag != null) {
				transaction.commit();
			} else if (!stack.isEmpty()) {
				frag = stack.peek();
				transaction.add(mContainerId, frag, frag.getTag());
				transaction.commit();
			}

			mFragmentStacks.set(mSelectedTabIndex, stack);
			mCurrentFrag = frag;
			if (mNavListener != null) {
				mNavListener.onFragmentTransaction(frag);
			}
		}
	}

	/**
	 * @return the current visible fragment
	 */
	public Fragment getCurrentFrag() {

		// The tag lookup below is only used while no navigation has set the cache, or a pop has
		// left it null.
		if(mCurrentFrag != null) {
			return mCurrentFrag;
		}

		if(!mFragmentStacks.get(mSelectedTabIndex).isEmpty()){
			return mFragmentManager.findFragmentByTag(mFragmentStacks.get(mSelectedTabIndex).peek().getTag());
		}

		return null;
	}

	/**
	 * @return the current stack
	 */
	public Stack<BaseFragment> getCurrentStack() {
		return mFragmentStacks.get(mSelectedTabIndex);
	}

	/**
	 * Get the top fragment for the provided tab index
	 *
	 * @param tabIndex
	 * @return the current fragment on the top of the stack for the provided tab index
	 */
	public Fragment getFragmentByTabIndex(int tabIndex) {
		// An index outside the stacks throws; an empty tab, or a top the manager does not hold,
		// gives null.
		if(!mFragmentStacks.get(tabIndex).isEmpty()){
			return mFragmentManager.findFragmentByTag(mFragmentStacks.get(tabIndex).peek().getTag());
		}

		return null;
	}

	/**
	 * index is how many entries to keep: a stack of four with index 2 loses its top two and shows
	 * the second; index 1 acts like clearStack, and index 0 empties the tab and passes null to the
	 * listener.
	 */
	public void openFragmentInStackOrder(int index) {
		Stack<BaseFragment> stack = mFragmentStacks.get(mSelectedTabIndex);
		int size = stack.size();
		if (size > index) {
			Fragment frag;
			FragmentTransaction transaction = mFragmentManager.beginTransaction();
			while (stack.size() > index){
				frag = mFragmentManager.findFragmentByTag(stack.pop().getTag());
				if (frag != null) {
					transaction.remove(frag);
				}
			}

			frag = reattachPreviousFragment(transaction);
			if (frag != null) {
				transaction.commitAllowingStateLoss();
			} else if (!stack.isEmpty()) {
				frag = stack.peek();
				transaction.add(mContainerId, frag, frag.getTag());
				transaction.commit();
			} else {
				transaction.commitAllowingStateLoss();
			}

			mFragmentStacks.set(mSelectedTabIndex, stack);
			mCurrentFrag = frag;
			if (mNavListener != null) {
				mNavListener.onFragmentTransaction(frag);
			}
		}
	}

	/**
	 * Pop
	 * Updates the view with the new fragment
	 */
	public void pop() {
		// Removes the fragment getCurrentFrag reports, pops the tab's top entry and shows the one
		// beneath; popping a root empties the tab and passes null to the listener.
		Fragment fragment = getCurrentFrag();

		if (fragment != null) {
			FragmentTransaction transaction = mFragmentManager.beginTransaction();
			transaction.setCustomAnimations(R.anim.fragment_enter_no_anim,R.anim.fragment_exit_to_right);
			transaction.remove(fragment);

			Stack<BaseFragment> stack = mFragmentStacks.get(mSelectedTabIndex);
			if (!stack.isEmpty()) {
				stack.pop();
			}

			fragment = reattachPreviousFragment(transaction);
			if (fragment == null && !stack.isEmpty()) {
				fragment = stack.peek();
				transaction.add(mContainerId, fragment, fragment.getTag());
			}

			transaction.commitAllowingStateLoss();
			// Runs the transaction at once, so the manager matches the stack before the listener
			// is told.
			mFragmentManager.executePendingTransactions();

			mCurrentFrag = fragment;
			if (mNavListener != null) {
				mNavListener.onFragmentTransaction(fragment);
			}
		}
	}

	/**
	 * For [root, A, B, C] with C showing: C is removed, entry 2 (B) leaves both manager and stack,
	 * the given fragment is added under its own tag, and C is popped, leaving [root, A]; the given
	 * fragment is shown but not put on the stack.
	 */
	public void popToFragment(Fragment fragment){
		if (fragment != null){
			FragmentTransaction transaction = mFragmentManager.beginTransaction();

			transaction.setCustomAnimations(R.anim.fragment_enter_no_anim,R.anim.fragment_exit_to_right);

			if (getCurrentFrag() != null){
				transaction.remove(getCurrentFrag());
			}

			Stack<BaseFragment> stack = mFragmentStacks.get(mSelectedTabIndex);

			if (mRemovedStackPosition < stack.size()){
				transaction.remove(stack.get(mRemovedStackPosition));
				stack.remove(mRemovedStackPosition);
			}

			if (!stack.isEmpty()){
				transaction.add(mContainerId, fragment, fragment.getTag());
				stack.pop();
			}

			transaction.commitAllowingStateLoss();
			mFragmentManager.executePendingTransactions();

			mCurrentFrag = fragment;

			if (mNavListener != null) {
				mNavListener.onFragmentTransaction(fragment);
			}
		}
	}

	/**
	 * The same steps as pop, without custom animations.
	 */
	public void popWithNoAnimations(){
		Fragment fragment = getCurrentFrag();

		if (fragment != null) {
			FragmentTransaction transaction = mFragmentManager.beginTransaction();
			transaction.remove(fragment);

			Stack<BaseFragment> stack = mFragmentStacks.get(mSelectedTabIndex);
			if (!stack.isEmpty()) {
				stack.pop();
			}

			fragment = reattachPreviousFragment(transaction);
			if (fragment == null && !stack.isEmpty()) {
				fragment = stack.peek();
				transaction.add(mContainerId, fragment, fragment.getTag());
			}

			transaction.commitAllowingStateLoss();
			mFragmentManager.executePendingTransactions();

			mCurrentFrag = fragment;
			if (mNavListener != null) {
				mNavListener.onFragmentTransaction(fragment);
			}
		}
	}

	/**
	 * Push
	 * This adds fragments into their individual back stack
	 *
	 * @param fragment - the fragment to be shown
	 */
	public void push(BaseFragment fragment) {
		if (fragment != null) {
			FragmentTransaction transaction = mFragmentManager.beginTransaction();
			detachCurrentFragment(transaction);
			// Custom animations apply only to operations added after this call, so the detach
			// above is not animated.
			transaction.setCustomAnimations(R.anim.fragment_enter_from_right,R.anim.fragment_exit_to_right);
			transaction.add(mContainerId, fragment, generateTag(fragment));

			transaction.commitAllowingStateLoss();
			mFragmentManager.executePendingTransactions();

			// The stack is updated only after the transaction has run.
			mFragmentStacks.get(mSelectedTabIndex).push(fragment);

			mCurrentFrag = fragment;
			if (mNavListener != null) {
				mNavListener.onFragmentTransaction(fragment);
			}
		}
	}

	public void setNavListener(NavListener listener) {
		mNavListener = listener;
	}

	public void switchTab(@TabIndex int index) {
		// Only the upper bound is checked; choosing the selected tab again does nothing and fires
		// no listener.
		if (index >= mFragmentStacks.size()) {
			throw new IndexOutOfBoundsException("Can't switch to a tab that hasn't been initialized. Make sure to create all of the tabs you need in the Constructor");
		}

		if (mSelectedTabIndex != index) {

			// Set first because reattachPreviousFragment reads it, while mCurrentFrag, once set,
			// still points at the old tab's fragment for the detach.
			mSelectedTabIndex = index;
			FragmentTransaction transaction = mFragmentManager.beginTransaction();

			detachCurrentFragment(transaction);

			Fragment fragment = reattachPreviousFragment(transaction);
			if (fragment != null) {
				transaction.commit();
			}
			// There was no previous fragment on this stack, so create the root fragment.
			else if (!mFragmentStacks.get(mSelectedTabIndex).isEmpty()) {
				fragment = mFragmentStacks.get(mSelectedTabIndex).peek();
				// A root is added under its tab's name from fragmentTags, which holds five names,
				// so later visits can reattach it by that tag.
				transaction.add(mContainerId, fragment, fragmentTags[mSelectedTabIndex]);
				transaction.commitAllowingStateLoss();
			} else {
				transaction.commitAllowingStateLoss();
			}

			mCurrentFrag = fragment;
			if (mNavListener != null) {
				mNavListener.onTabTransaction(fragment, mSelectedTabIndex);
			}
		}
	}

	/**
	 * onFragmentTransaction follows pushes, pops and stack clearing, onTabTransaction follows a
	 * tab switch; the fragment is null when a tab is left empty.
	 */
	public interface NavListener {
		void onFragmentTransaction(Fragment fragment);
		void onTabTransaction(Fragment fragment, @TabIndex int index);
	}
}
