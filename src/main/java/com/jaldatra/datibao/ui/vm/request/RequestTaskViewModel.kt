/*
 * Builds request models from the caller's arguments and the stored user id, sends them through
 * apiService, and passes each call to request along with its own LiveData field, which observers
 * read for the outcome. All calls except the level-based getTask need a non-empty SpUtils.userId;
 * without one they do nothing, and their LiveData gets no new value.
 */
package com.jaldatra.datibao.ui.vm.request

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.jaldatra.datibao.app.ext.SpUtils
import com.jaldatra.datibao.app.network.apiService
import com.jaldatra.datibao.ui.moudel.TaskComplete
import com.jaldatra.datibao.ui.moudel.TaskModel
import com.jaldatra.datibao.ui.moudel.req.CommonReqModel
import com.jaldatra.datibao.ui.moudel.req.TaskReqModel
import com.sun.jetpacklibrary.base.vm.BaseViewModel
import com.sun.jetpacklibrary.ext.request
import com.sun.jetpacklibrary.state.ResultState

class RequestTaskViewModel : BaseViewModel() {

    /**
     * Only the level-based getTask writes here; the taskId overload writes to taskChildResult
     * instead.
     */
    val taskResult = MutableLiveData<ResultState<TaskModel>>()
    val videoResult = MutableLiveData<ResultState<Any>>()
    val taskChildResult = MutableLiveData<ResultState<Any>>()
    val taskCompleteResult = MutableLiveData<ResultState<List<TaskComplete>>>()

    /**
     * This overload sends no user id and has no userId guard, so it runs even before a user is
     * stored.
     */
    fun getTask(level : String, taskName : String?, typeTask : String?) {
        request(
            { apiService.getTask(TaskReqModel(level, taskName, typeTask)) },
            taskResult,
            false
        )
    }



    fun getTask(taskId : String ) {
        if (!TextUtils.isEmpty(SpUtils.userId))
            request(
                { apiService.getTask(
                    CommonReqModel(
                        SpUtils.userId,
                        taskId
                        )
                ) },
                taskChildResult,
                false
            )
    }

    /**
     * type is the fifth positional argument of CommonReqModel, and the three slots between the
     * user id and type are null.
     */
    fun getTaskComplete(type : String ) {
        if (!TextUtils.isEmpty(SpUtils.userId))
        request(
            { apiService.getComplete(
                CommonReqModel(
                    SpUtils.userId,
                    null,
                    null,
                    null,
                    type
                )
            ) },
            taskCompleteResult,
            false
        )
    }


    fun getVideo(taskId : String ) {
        if (!TextUtils.isEmpty(SpUtils.userId))
        request(
            {apiService.lookVideo(
                CommonReqModel(
                    SpUtils.userId,
                    taskId
                ))},
            videoResult,
            false
        )
    }
}
