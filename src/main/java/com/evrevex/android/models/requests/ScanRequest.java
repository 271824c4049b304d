/*
 * Packages a scanned image reference with on-device text and label results. The image id is
 * wrapped in an Image description and stored as a JSON string, and the labels become a map from
 * label name to confidence.
 */
package com.evrevex.android.models.requests;

import com.google.firebase.ml.vision.label.FirebaseVisionLabel;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScanRequest {

    public static class Image {

        public Metadata metadata;
        public String id;
        public String storage;

        /**
         * Only the id varies: storage is always "cache", and the metadata always names receipt.jpg
         * as image/jpeg.
         */
        public Image(String id)
        {
            this.id = id;
            this.storage = "cache";
            this.metadata = new Metadata("receipt.jpg", "image/jpeg");
        }

        public static class Metadata
        {
            final String filename;
            final String mime_type;

            public Metadata(String filename, String mime_type)
            {
                this.filename = filename;
                this.mime_type = mime_type;
            }
        }
    }

    public String client_detected_text;
    public Map<String, Float> client_detected_labels;
    public String image;
    public String client;

    public ScanRequest(String image_id, String detected_text, List<FirebaseVisionLabel> client_labels)
    {
        this.client_detected_labels = new HashMap<>();

        Image image = new Image(image_id);
        // The field holds JSON text, so serializing the whole request nests the image as an
        // escaped string rather than as an object.
        this.image = new Gson().toJson(image);

        this.client_detected_text = detected_text;
        this.client = "android";

        // Duplicate label names keep the last confidence, so ("Paper", 0.6) followed by ("Paper",
        // 0.9) leaves 0.9. An empty list leaves the map empty, and a null list throws here.
        for (FirebaseVisionLabel firebase_label : client_labels)
        {
            this.client_detected_labels.put(firebase_label.getLabel(), firebase_label.getConfidence());
        }
    }

}
