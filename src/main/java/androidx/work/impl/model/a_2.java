/*
 * Maps a nullable list of WorkSpec.WorkInfoPojo to a new ArrayList holding each element's a()
 * result, in the same order. Null input gives null, and an empty list gives an empty list.
 */
package androidx.work.impl.model;

import androidx.arch.core.util.Function;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class a_2 implements Function {
    @Override // androidx.arch.core.util.Function
    public final Object apply(Object input) {
        List list = (List) input;
        a_2 workInfoPojoMapper = WorkSpec.x;
        if (list == null) {
            return null;
        }
        List<WorkSpec.WorkInfoPojo> pojos = list;
        ArrayList arrayList = new ArrayList(CollectionsKt.j(pojos));
        for (WorkSpec.WorkInfoPojo workInfoPojo : pojos) {
            arrayList.add(workInfoPojo.a());
        }
        return arrayList;
    }
}
