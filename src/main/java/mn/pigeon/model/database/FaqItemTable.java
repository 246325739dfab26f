/*
 * Serializable DBFlow model holding a generatedId, question and answer text, and a numeric
 * parentId.
 */
package mn.pigeon.model.database;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

public class FaqItemTable extends BaseModel implements Serializable {

  public long          generatedId;
  public String        question;
  public String        answer;
  public long          parentId;
}
