/*
 * Form parameters kept in insertion order, which becomes the order of the fields sent.
 */
package params;

import java.util.*;

public class ParamMap<K, V> extends LinkedHashMap<K, V> {
}
