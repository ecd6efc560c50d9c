/*
 * Success callback for the task list request. It copies the records into TaskChildFragment's
 * shared taskList, passes the tab title to the adapter, and then requests completion data for the
 * same tab type.
 */
package com.jaldatra.datibao.ui.fm.task

import com.jaldatra.datibao.ui.moudel.TaskModel

/**
 * Rebuilds taskList on each non-null model; a null model leaves the list and adapter untouched.
 */
internal class TaskModelObserver(private val fragment: TaskChildFragment) : (TaskModel?) -> Unit {
    override fun invoke(model: TaskModel?) {
       if(model != null){
           // Cleared before refilling so repeated results never duplicate records; an empty
           // records list leaves taskList empty.
           fragment.taskList.clear()
           if(model.records.isNotEmpty()){
               for(record in model.records){
                    // Drops records whose typeTask is the string "4".
                    if(record.typeTask != "4" ){
                        fragment.taskList.add(record)
                    }
               }
           }
           fragment.adapter?.title = fragment.title
           // Requests completions as "1" for the 日常任务 tab, else "2"; this observer never calls
           // setList itself.
           if(fragment.title == "日常任务"){
               fragment.taskViewModel.getTaskComplete("1")
           }else{
               fragment.taskViewModel.getTaskComplete("2")
           }

       }
    }
}
