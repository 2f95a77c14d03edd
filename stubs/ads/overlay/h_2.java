// Plain stand-in for a Firebase cloud-messaging internal (not served): the request timeout ads/overlay/DispatchRunnable schedules.
package ads.overlay;

final class h_2 implements Runnable {
    private final lb.i_2 client;
    private final lb.n_2 request;

    h_2(lb.i_2 client, lb.n_2 request) {
        this.client = client;
        this.request = request;
    }

    // The request timed out: it is no longer waited for.
    @Override
    public void run() {
        client.w.remove(request.a);
    }
}
