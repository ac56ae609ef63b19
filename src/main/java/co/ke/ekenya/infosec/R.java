package co.ke.ekenya.infosec;

public final class R {
    private R() {
    }
}
