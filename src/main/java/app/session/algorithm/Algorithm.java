package app.session.algorithm;

import java.util.List;
import java.util.Map;

/**
 * One built-in training set: its session prefix and token, its case ids, and how a puzzle state
 * of model type M is recognised as one of its cases (buildSessionId gives the state's key, which
 * getCodeMap maps to a case id).
 */
public interface Algorithm<M> {

    String getPrefix();

    String getToken();

    /** The old session id that timer sessions of this set may still name (see getMessage). */
    default String algorithmId() {
        return getMessage();
    }

    /** The id of the set's algorithm session, which its timer sessions take (the prefix). */
    default String algorithmSessionId() {
        return getPrefix();
    }

    /** The set's old session id, which a failed session upgrade falls back to. */
    default String getMessage() {
        return getToken();
    }

    /** The case id of the state that scramble sets up from a solved model; "" for none. */
    String getCodeFor(String scramble);

    M createModel();

    List<String> getSessionIds();

    /** The case id of model's state; "" for none. */
    String serializeModel(M model);

    String buildSessionId(M model);

    Map<String, String> getCodeMap();

    /** The case id of a case's stored serialization; null when it names no case. */
    String decodeSession(String serialization);
}
