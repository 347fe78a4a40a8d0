/*
 * Non-suspending wrapper that calls the activity's loadData on the caller's thread.
 */
package com.obtetro.coloringbynumber.activity

 fun ColoringActivity.runLoadData(){
    loadData()
}
