// Stand-in for Guava's MoreObjects.ToStringHelper (com.google.guava:guava; its constructor and value chain are
// private there) as app.tasks.TaskRunner.toString builds it: a class name and a chain of values from tail.
package app.text;

import app.measurement.CallbackHolder;

public class ToStringBuilder {
    public final String className;
    public final CallbackHolder head = new CallbackHolder(0, false);
    public Object tail = head;

    public ToStringBuilder(String className, int kind) {
        this.className = className;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(32).append(className).append('{');
        String separator = "";
        for (Object link = head.target; link != null; link = ((CallbackHolder) link).target) {
            // Only values are printed; Guava's helper writes name=value for named entries.
            builder.append(separator).append(((CallbackHolder) link).value);
            separator = ", ";
        }
        return builder.append('}').toString();
    }
}
