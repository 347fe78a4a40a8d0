// Stand-in for the QQ SDK's attribution-init callback (com.qq.control.Interface, closed SDK).
package com.qq.control.Interface;

public interface initAttributionResult {
    void initResult(String attribution);

    void initFailed(String error);
}
