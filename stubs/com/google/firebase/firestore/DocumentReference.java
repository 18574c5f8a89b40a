// Stand-in for Firebase Firestore (not served): a document is a JSON file; a missing or unreadable
// one fails the task.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.model.Document;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final File file;

    DocumentReference(FirebaseFirestore firestore, File file) {
        this.firestore = firestore;
        this.file = file;
    }

    public Task<DocumentSnapshot> get(Source source) {
        try (Reader reader = new FileReader(file)) {
            Map<String, Object> fields = new Gson().fromJson(reader, new TypeToken<Map<String, Object>>() {
            }.getType());
            return Tasks.forResult(new DocumentSnapshot(firestore, new Document(fields)));
        } catch (IOException | JsonParseException e) {
            // A missing file fails the task, unlike Firestore, where a missing document gives a
            // successful snapshot that does not exist.
            return Tasks.forException(e);
        }
    }
}
