package com.elsanor.mobifitnessdemo.database;

import com.j256.ormlite.table.DatabaseTable;

/**
 * Links a ClubTrainer to a club: the same columns as TrainerClubChain, in a table of its own. The
 * id joins both ids, so the same link saved twice stays one row.
 */
@DatabaseTable(tableName = "ClubTrainerClubChain")
public class ClubTrainerClubChain extends TrainerClubChain {

    public ClubTrainerClubChain() {
    }

    public ClubTrainerClubChain(String trainerId, long clubId) {
        super(trainerId, clubId);
    }
}
