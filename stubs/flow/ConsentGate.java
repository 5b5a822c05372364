// Stand-in for the consent SDK's consent information: no consent form, ads may be requested once asked.
package flow;

import java.util.function.Consumer;

public final class ConsentGate {
    public boolean ready;

    public void request(Consumer<FlowError> answer) {
        ready = true;
        answer.accept(null);
    }

    public boolean isReady() {
        return ready;
    }
}
