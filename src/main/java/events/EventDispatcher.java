package events;

import org.greenrobot.eventbus.*;

/** The app's event bus; getDefault() is the one bus every screen registers with. */
public class EventDispatcher extends EventBus {
}
