package app.pelratia;

/**
 * b stores the loaded object, which must be an f.h.a.c.a.a0.a; a failure clears it.
 */
public class AppOpenLoadCallback extends f.h.a.c.a.a0.b {


    @Override
    public void b(Object ad) {
        AdsHelper.appOpenAd = (f.h.a.c.a.a0.a) ad;
    }

    @Override
    public void a(f.h.a.c.a.m_2 adError) {
        AdsHelper.appOpenAd = null;
    }
}
