/*
 * RxJava map function that passes each emitted id list, with the sourceId fixed at construction,
 * to UserSystemRepository.setSourceIds and then emits the same list unchanged.
 */
package app.api.sendorder;

import io.reactivex.functions.Function;

import java.util.List;

public final class IdListMapper implements Function< List<String>, List<String> > {

    public final Integer sourceId;

    public IdListMapper(Integer sourceId){
        this.sourceId = sourceId;
    }

    @Override
    public List<String> apply( List<String> strings) throws Exception{
        UserSystemRepository.setSourceIds(this.sourceId, strings);
        return strings;
    }

}
