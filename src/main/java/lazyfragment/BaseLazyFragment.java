/*
 * A fragment base class that turns lifecycle calls and ViewPager-style visibility hints into three
 * callbacks: first visible, visible again and invisible. isVisibleToUser holds the last state
 * sent, so repeated signals from onStart, onResume, onPause and setUserVisibleHint do not fire
 * twice. The root view is inflated once and reused when the view is recreated. The presenter is
 * detached in onDestroyView and attached again in onCreateView, and isFirstVisible is reset so
 * each new view gets a new first-visible call.
 */
package lazyfragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.base.BasePresenter;
import app.common.util.ToastUtils;
import app.network.MessageView;
import com.velvarel.jinzhuang.base.fragment.BaseFragment;

public abstract class BaseLazyFragment<V extends MessageView, P extends BasePresenter>
        extends BaseFragment implements MessageView{

    private final String tag                = "BaseLazyFragment";
    /**
     * Last visibility passed to dispatchVisibilityChange, not the framework hint; the hint and
     * resume paths compare against it.
     */
    private       boolean  isVisibleToUser;
    private       P        presenter;
    private       Unbinder unbinder;
    private       V        view;
    private View       rootView;
    public  Context    context;
    private boolean    isFirstVisible = true;
    /**
     * Hint changes that arrive while no view exists are not dispatched; onStart reports the
     * visible case later.
     */
    private boolean    isViewCreated  = false;

    /**
     * Fragment 的可见性改变处理
     * @param isVisible true表示可见，false表示不可见
     */
    public void dispatchVisibilityChange(boolean isVisible) {
        isVisibleToUser = isVisible;
        if (isVisible) {
            if (isFirstVisible) {
                isFirstVisible = false;
                onFragmentFirstVisible();
            } else {
                onFragmentVisible();
            }
        } else {
            onFragmentInvisible();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i(tag, "onCreateView: ");
        // The root view is cached across view recreation. Inflating, binding and initView run only
        // the first time; later calls reattach the presenter. isViewCreated is set on every call.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            // Set only on the first inflate; later view recreations keep the first host activity.
            context = getActivity();
            // createPresenter or createView may return null; in that case the presenter is never
            // attached.
            if (presenter == null) presenter = createPresenter();
            if (view == null) view = createView();
            if (presenter != null && view != null)presenter.attachView(view);
            unbinder = ButterKnife.bind(this, rootView);
            initView(rootView);
        } else if (presenter != null && view != null) {
            presenter.attachView(view);
        }
        isViewCreated = true;
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Unbinding waits until onDestroy because the bound root view is kept and reused across
        // onDestroyView and onCreateView.
        if (unbinder != null) unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.i(tag, "onDestroyView: ");
        isViewCreated = false;
        // Cleared so the next created view reports onFragmentFirstVisible again, not
        // onFragmentVisible.
        isFirstVisible = true;
        // onCreateView attaches it again when the cached root view is reused.
        if (presenter != null) presenter.detachView();
    }

    /**
     * Fragment 由可见到不可见时触发的回调
     */
    @Override
    public void onPause() {
        super.onPause();
        Log.i(tag, "onPause: ");
        if (!isHidden() && getUserVisibleHint()) dispatchVisibilityChange(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(tag, "onResume: ");
        // onStart has already reported visible after a stop. This sends it only when the fragment
        // resumes without a stop, once onPause has set isVisibleToUser to false; isFirstVisible
        // being false keeps it from firing before onStart.
        if (!isFirstVisible && !isHidden() && getUserVisibleHint() && !isVisibleToUser) {
            dispatchVisibilityChange(true);
        }
    }

    /**
     * Fragment 由不可见到可见时触发的回调
     */
    @Override
    public void onStart() {
        super.onStart();
        Log.i(tag, "onStart: ");
        // Does not check isVisibleToUser, so it fires on every start while shown: first visible on
        // the first start, visible on later ones.
        if (!isHidden() && getUserVisibleHint()) {
            dispatchVisibilityChange(true);
        }
    }


    /**
     *
     * @param isVisibleToUser 是否可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.i(tag, "setUserVisibleHint: " + isVisibleToUser);
        // Reports only changes: a hint equal to the last state sent does nothing.
        if (isViewCreated) {
            if (isVisibleToUser && !this.isVisibleToUser) {
                dispatchVisibilityChange(true);
            } else if (!isVisibleToUser && this.isVisibleToUser) {
                dispatchVisibilityChange(false);
            }
        }
    }

    /**
     * Fragment首次可见回调，已经处于可见状态
     */
    public void onFragmentFirstVisible() {
        Log.i(tag, "onFragmentFirst: 首次可见");
    }

    /**
     * Fragment可见（切换回来或者onResume）
     */
    public void onFragmentVisible() {
        Log.i(tag, "onFragmentVisble: ");

    }

    /**
     * Fragment不可见（切换掉或者onPause）
     */
    public void onFragmentInvisible() {
        Log.i(tag, "onFragmentInVisible: ");
    }

    public abstract P createPresenter();

    public abstract V createView();

    public abstract int getLayoutId();

    /**
     * Null until the first onCreateView, or when createPresenter returns null.
     */
    public P getPresenter(){
        return presenter;
    }

    public abstract void initView(View rootView);

    @Override
    public void showMessage(String message) {
        ToastUtils.showToastMessage(message);
    }


}
