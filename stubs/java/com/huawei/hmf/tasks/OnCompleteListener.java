// Stand-in for the Huawei HMF tasks library's OnCompleteListener (not served by the registry).
package com.huawei.hmf.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
