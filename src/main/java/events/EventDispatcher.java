package events;

import org.greenrobot.eventbus.*;

/** getDefault() is the one bus every screen registers with. */
public class EventDispatcher extends EventBus {
}
