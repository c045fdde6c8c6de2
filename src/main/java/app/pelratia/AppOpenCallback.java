package app.pelratia;

// Keeps the loaded app-open ad for PelraTia, or clears it when loading fails.
public class AppOpenCallback extends f.h.a.c.a.a0.b {

    @Override
    public void b(Object ad) {
        // The cast throws ClassCastException if the delivered object is not f.h.a.c.a.a0.a.
        PelraTia.appOpenAd = (f.h.a.c.a.a0.a)ad;
    }

    @Override
    public void a(f.h.a.c.a.m_2 loadAdError) {
        // With nothing stored, PelraTia opens screens directly.
        PelraTia.appOpenAd = null;
    }
}
