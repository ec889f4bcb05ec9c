package lu.alvonor.job.logger.domain.model;

import java.io.Serializable;

/**
 * The owner of a job: a row of the OWNERS table.
 */
public class Owner implements Serializable {
    private static final long serialVersionUID = 1L;

    private java.lang.Long id;

    public java.lang.Long getId() {
        return id;
    }

    public void setId(java.lang.Long id) {
        this.id = id;
    }
}
