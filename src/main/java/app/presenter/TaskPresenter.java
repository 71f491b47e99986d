/*
 * Abstract presenter that pairs TaskView with TaskCallbackModel rather than a plain BaseModel;
 * subclasses implement start.
 */
package app.presenter;

import android.content.Context;

import app.base.BasePresenter;

public abstract class TaskPresenter extends BasePresenter<TaskView, TaskCallbackModel> {

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public TaskPresenter(Context context) {
        super(context);
    }

    /**
     * 开始
     */
    public abstract void start();

}
