/** Stand-in for the game's EntityAITasks: a mob's tasks by priority; each update starts the tasks that want to run. */
package net.minecraft.entity.ai;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Tasks run in the order added, with priority and mutex bits ignored, so unlike the game no task
 * blocks another and all are checked every tick.
 */
public class EntityAITasks {

    /** taskEntries */
    public final Set<EntityAITasks.EntityAITaskEntry> field_75782_a = new LinkedHashSet<EntityAITasks.EntityAITaskEntry>();

    /** addTask */
    public void func_75776_a(int priority, EntityAIBase task) {
        field_75782_a.add(new EntityAITasks.EntityAITaskEntry(priority, task));
    }

    /** onUpdateTasks */
    public void func_75774_a() {
        for (EntityAITasks.EntityAITaskEntry entry : field_75782_a) {
            if (entry.field_188524_c) {
                if (!entry.field_75733_a.func_75253_b()) {
                    entry.field_188524_c = false;
                    entry.field_75733_a.func_75251_c();
                } else {
                    entry.field_75733_a.func_75246_d();
                }
            } else if (entry.field_75733_a.func_75250_a()) {
                entry.field_188524_c = true;
                entry.field_75733_a.func_75249_e();
            }
        }
    }

    public class EntityAITaskEntry {

        /** action */
        public final EntityAIBase field_75733_a;
        /** priority */
        public final int field_75731_b;
        /** using */
        public boolean field_188524_c;

        public EntityAITaskEntry(int priority, EntityAIBase task) {
            this.field_75731_b = priority;
            this.field_75733_a = task;
        }
    }
}
