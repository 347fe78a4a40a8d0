// Stand-in for the Ocean Engine attribution SDK's result listener (obfuscated as t0.a_2, closed SDK).
package t0;

public interface a_2 {
    void onInitSuccess();

    void onInitFailure(int reason, Throwable throwable);

    void onEventSendSuccess(String eventName, String requestId);

    void onEventSendFailure(String eventName, int reason, String requestId, Throwable throwable);

    void onOtherError(int reason, Throwable throwable);
}
