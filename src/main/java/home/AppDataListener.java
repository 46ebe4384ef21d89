/*
 * Each snapshot of the appData query is scanned, and every boolean show_ads it finds is posted to
 * adState.
 */
package home;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.QuerySnapshot;

/**
 * Reads the ads switch from the "appData" documents: a document that holds it decides adState.
 */
public final class AppDataListener implements EventListener<QuerySnapshot> {
    private final MainRepository repository;

    public AppDataListener(MainRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onEvent(QuerySnapshot snapshot) {
        // Documents are read in order, and postValue keeps only the latest pending value, so the
        // last document with a boolean switch decides.
        for (DocumentSnapshot document : snapshot.getDocuments()) {
            Object showAds = document.getData().get("show_ads");
            // A missing or non-boolean show_ads is skipped and leaves adState unchanged.
            if (showAds instanceof Boolean) {
                repository.adState.postValue((Boolean) showAds);
            }
        }
    }
}
