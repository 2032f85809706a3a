/*
 * Reads and writes PatientEntityNew rows through an ORMLite Dao taken from the shared
 * DatabaseHelper. The filtered list queries first gather patient ids from DiseaseEntity rows that
 * match a disease type and from GroupEntity rows that match a label. They then limit patients to
 * pat_id IN those id lists, and the search overloads can add a LIKE match on nickname or mobile
 * phone. Each query and update method catches SQLException, prints the trace and returns false, 0
 * or an empty collection instead of throwing. The constructor sets both fields, so it must run
 * before any other call.
 */
package com.solsalor.yunque.persistence;

import android.util.Log;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.PreparedDelete;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.PreparedUpdate;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.solsalor.yunque.dbentity.DiseaseEntity;
import com.solsalor.yunque.dbentity.GroupEntity;
import com.solsalor.yunque.dbentity.PatientEntityNew;
import com.solsalor.yunque.dbentity.ServiceEntity;
import com.solsalor.yunque.utils.common.StringUtil;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class patientNewDao {

	/**
	 * Shared helper from DatabaseHelper.getDatabaseHelper(). The filtered queries also use it to
	 * get the DiseaseEntity, GroupEntity and ServiceEntity DAOs when they need them.
	 */
	private DatabaseHelper helper;
	/**
	 * DAO for the patient table, keyed by Integer. Every direct read and write of patients goes
	 * through it, and release() leaves it in place.
	 */
	private Dao<PatientEntityNew, Integer> dao;

	public patientNewDao() {
		helper = DatabaseHelper.getDatabaseHelper();
		dao = helper.getDao(PatientEntityNew.class);
	}

	/**
	 * 创建一个新用户
	 * @param entity
	 * @return
	 */
	public boolean create(PatientEntityNew entity) {

		boolean result = false;
		try {
			// ORMLite create returns the number of rows inserted. Only exactly one counts as
			// success, so a count of 0 gives false, the same as an exception.
			if (1 == dao.create(entity)) {
				result = true;
			} else {
				result = false;
			}

		} catch (SQLException e) {
			e.printStackTrace();
			result = false;
		}
		return result;

	}

	/**
	 * 删除一个数据
	 * @param id
	 * @return
	 */
	public int delete(int id) {
		int result = 0;
		try {
			DeleteBuilder<PatientEntityNew, Integer> deleteBuilder = dao
					.deleteBuilder();
			// Matches on the pat_id column rather than the entity's id field. The returned count
			// covers every row with that pat_id and is 0 when none match.
			deleteBuilder.where().eq("pat_id", id);
			PreparedDelete<PatientEntityNew> preparedDelete = deleteBuilder
					.prepare();
			result = dao.delete(preparedDelete);

		} catch (SQLException e) {
			e.printStackTrace();
			result = 0;
		}
		return result;

	}

	/**
	 * 根据用户id来查找用户
	 * @param id
	 * @return
	 */
	public ArrayList<PatientEntityNew> getPatientById(int id) {
		ArrayList<PatientEntityNew> result = new ArrayList<PatientEntityNew>();
		try {
			QueryBuilder<PatientEntityNew, Integer> queryBuilder = dao.queryBuilder();
			// Returns a list instead of a single entity. An unknown id or a failed query both give
			// an empty list, so callers cannot tell the two apart.
			queryBuilder.where().eq("pat_id", id);
			PreparedQuery<PatientEntityNew> query = queryBuilder.prepare();
			result = (ArrayList<PatientEntityNew>) dao.query(query);

		} catch (SQLException e) {
			e.printStackTrace();
			result = new ArrayList<PatientEntityNew>();
		}
		return result;

	}

	/**
	 * 获取用户的列表
	 * @return
	 */
	public ArrayList<PatientEntityNew> getPatientList() {
		ArrayList<PatientEntityNew> result = new ArrayList<PatientEntityNew>();
		try {
			QueryBuilder<PatientEntityNew, Integer> queryBuilder = dao.queryBuilder();
			// The builder has no where clause and no orderBy, so every patient comes back in the
			// order the database returns them.
			PreparedQuery<PatientEntityNew> query = queryBuilder.prepare();
			result = (ArrayList<PatientEntityNew>) dao.query(query);

		} catch (SQLException e) {
			e.printStackTrace();
			result = new ArrayList<PatientEntityNew>();
		}
		return result;

	}

   /**
    * 获取用户的列表
    * 不同的筛选条件
    * @return
    */
	public ArrayList<PatientEntityNew> getPatientList(int diseaseId, int groupId) {

		ArrayList<PatientEntityNew> result = new ArrayList<PatientEntityNew>();
		// These hold the patient ids gathered from the link tables. They stay empty when their
		// filter is turned off.
		List<Integer> diseaseIdList = new ArrayList<Integer>();
		List<Integer> groupIdList = new ArrayList<Integer>();
		try {
			// Only a positive id turns a filter on. Zero or a negative value skips that criterion
			// entirely.
			if(diseaseId>0) {
				Dao<DiseaseEntity, Integer> diseaseDao;
				diseaseDao = helper.getDao(DiseaseEntity.class);
				QueryBuilder<DiseaseEntity, Integer> diseaseBuilder = diseaseDao
						.queryBuilder();

				// Selects DiseaseEntity rows whose patient_Type equals diseaseId. Each row's
				// linked patient adds one id, and duplicates are kept.
				diseaseBuilder.where().eq("patient_Type", diseaseId);
				List<DiseaseEntity> diseaseList = diseaseDao.query(diseaseBuilder.prepare());

				for(int j=0;j<diseaseList.size();j++){
					DiseaseEntity diseaseEntity = diseaseList.get(j);
					// The linked patient's getPatient_id() value is later compared with the pat_id
					// column of the patient table.
					int patientId = diseaseEntity.getPatient().getPatient_id();
					diseaseIdList.add(patientId);
				}
			}
			if(groupId>0) {
				Dao<GroupEntity, Integer> groupDao;
				groupDao = helper.getDao(GroupEntity.class);
				QueryBuilder<GroupEntity, Integer> groupBuilder = groupDao
						.queryBuilder();
				// Group membership is matched on labelId. Each matching GroupEntity row adds its
				// patient's id.
				groupBuilder.where().eq("labelId", groupId);
				List<GroupEntity> groupList = groupDao.query(groupBuilder.prepare());

				for(int j=0;j<groupList.size();j++){
					GroupEntity groupEntity = groupList.get(j);
					int patientId = groupEntity.getPatient().getPatient_id();
					groupIdList.add(patientId);
				}
			}

			//添加排序
			QueryBuilder<PatientEntityNew, Integer> patientBuilder = dao.queryBuilder();
			// Descending creat_time puts the newest patients first.
			patientBuilder.orderBy("creat_time", false);

			// Example: diseaseId=3, groupId=0 gives pat_id IN (disease ids). diseaseId=3,
			// groupId=5 adds AND pat_id IN (group ids), so a patient must be in both lists.
			// diseaseId=0, groupId=5 uses only the group ids. When both are 0 no where clause is
			// added and every patient is returned.
			if(diseaseId>0 || groupId>0){
				Where<PatientEntityNew,Integer> patientWhere = patientBuilder.where();

				if(diseaseId>0){
					patientWhere.in("pat_id", diseaseIdList);
					// and() joins this to the disease clause already added, so the result is the
					// intersection of the two id lists.
					if(groupId>0)
						patientWhere.and().in("pat_id", groupIdList);
				}else{
					patientWhere.in("pat_id", groupIdList);
				}
			}

			PreparedQuery<PatientEntityNew> query = patientBuilder.prepare();
			result = (ArrayList<PatientEntityNew>) dao.query(query);

		} catch (SQLException e) {
			e.printStackTrace();
			result = new ArrayList<PatientEntityNew>();
		}
		return result;
	}


	/**
	 * 获取搜索用户的列表
	 * 不同的筛选条件
	 * @return
	 */
	public ArrayList<PatientEntityNew> getPatientList(String condition, int diseaseId, int groupId) {

		ArrayList<PatientEntityNew> result = new ArrayList<PatientEntityNew>();
		List<Integer> diseaseIdList = new ArrayList<Integer>();
		List<Integer> groupIdList = new ArrayList<Integer>();
		try {
			if(diseaseId>0) {
				Dao<DiseaseEntity, Integer> diseaseDao;
				diseaseDao = helper.getDao(DiseaseEntity.class);
				QueryBuilder<DiseaseEntity, Integer> diseaseBuilder = diseaseDao
						.queryBuilder();

				diseaseBuilder.where().eq("patient_Type", diseaseId);
				List<DiseaseEntity> diseaseList = diseaseDao.query(diseaseBuilder.prepare());

				for(int j=0;j<diseaseList.size();j++){
					DiseaseEntity diseaseEntity = diseaseList.get(j);
					int patientId = diseaseEntity.getPatient().getPatient_id();
					diseaseIdList.add(patientId);
				}
			}
			if(groupId>0) {
				Dao<GroupEntity, Integer> groupDao;
				groupDao = helper.getDao(GroupEntity.class);
				QueryBuilder<GroupEntity, Integer> groupBuilder = groupDao
						.queryBuilder();
				groupBuilder.where().eq("labelId", groupId);
				List<GroupEntity> groupList = groupDao.query(groupBuilder.prepare());

				for(int j=0;j<groupList.size();j++){
					GroupEntity groupEntity = groupList.get(j);
					int patientId = groupEntity.getPatient().getPatient_id();
					groupIdList.add(patientId);
				}
			}

			//添加排序
			QueryBuilder<PatientEntityNew, Integer> patientBuilder = dao.queryBuilder();
			patientBuilder.orderBy("creat_time", false);

			// With a search term, the where clause starts with the text match and any id filters
			// come after it. Without one, it is built exactly as in the two-argument overload.
			if (!StringUtil.isEmpty(condition)) {

				Where<PatientEntityNew,Integer> patientWhere = patientBuilder.where();
				// SelectArg binds the pattern as a query parameter instead of joining it into the
				// SQL text. The % on both sides matches the term anywhere in the value, so "138"
				// matches any nickname containing 138. A % or _ inside condition still acts as a
				// LIKE wildcard.
				patientWhere.like("nickname", new SelectArg("%" + condition + "%"));
				// or() joins the phone match to the nickname match, so a hit in either column
				// qualifies.
				patientWhere.or().like("mobile_phone", new SelectArg("%" + condition + "%"));

				if(diseaseId>0 || groupId>0){
					if(diseaseId>0){
						// The id restrictions are added with and() after the two text matches, in
						// the order they are called.
						patientWhere.and().in("pat_id", diseaseIdList);
						if(groupId>0)
							patientWhere.and().in("pat_id", groupIdList);
					}else{
						patientWhere.and().in("pat_id", groupIdList);
					}
				}
			}else{
				if(diseaseId>0 || groupId>0){
					Where<PatientEntityNew,Integer> patientWhere = patientBuilder.where();

					if(diseaseId>0){
						patientWhere.in("pat_id", diseaseIdList);
						if(groupId>0)
							patientWhere.and().in("pat_id", groupIdList);
					}else{
						patientWhere.in("pat_id", groupIdList);
					}
				}
			}

			PreparedQuery<PatientEntityNew> query = patientBuilder.prepare();
			result = (ArrayList<PatientEntityNew>) dao.query(query);

		} catch (SQLException e) {
			e.printStackTrace();
			result = new ArrayList<PatientEntityNew>();
		}
		return result;
	}


	/**
	 * 获取用户的列表
	 * 分组
	 * @return
	 */
	public ArrayList<PatientEntityNew> getPatientListByGroup(int groupId) {

		ArrayList<PatientEntityNew> result = new ArrayList<PatientEntityNew>();
		try {
			Dao<GroupEntity, Integer> groupDao;
			groupDao = helper.getDao(GroupEntity.class);
			QueryBuilder<GroupEntity, Integer> groupBuilder = groupDao
					.queryBuilder();
			// The labelId filter is the same one the combined-filter methods use.
			groupBuilder.where().eq("labelId", groupId);
			List<GroupEntity> groupList = groupDao.query(groupBuilder.prepare());
			
			for(int j=0;j<groupList.size();j++){
				GroupEntity groupEntity = groupList.get(j);
				// Patients are taken straight from the GroupEntity rows, with no patient query. So
				// there is no creat_time ordering, and a patient appears once for each matching
				// row.
				result.add(groupEntity.getPatient());
			}
			
		} catch (SQLException e) {
			e.printStackTrace();
			result = new ArrayList<PatientEntityNew>();
		}
		return result;
	}
	
	/**
	 * 获取用户的列表
	 * 套餐
	 * @return
	 */
	public ArrayList<PatientEntityNew> getPatientListByService(int serviceId) {

		ArrayList<PatientEntityNew> result = new ArrayList<PatientEntityNew>();
		// A serviceId of 0 means patients with no service package. Any other value means the
		// patients linked to the ServiceEntity with that id.
		if(serviceId==0){
			try {
				QueryBuilder<PatientEntityNew, Integer> queryBuilder = dao.queryBuilder();
				PreparedQuery<PatientEntityNew> query = queryBuilder.prepare();
				// Loads every patient, then filters in memory. The cost therefore grows with the
				// whole patient table.
				List<PatientEntityNew> list = dao.query(query);
				for(int i=0;i<list.size();i++){
					PatientEntityNew pen = list.get(i);
					// Keeps only patients whose getSrvPackageList() is empty.
					if(pen.getSrvPackageList().size()==0)
						result.add(pen);
				}
	
			} catch (SQLException e) {
				e.printStackTrace();
				result = new ArrayList<PatientEntityNew>();
			}
		}else{
			try {
				Dao<ServiceEntity, Integer> serviceDao;
				serviceDao = helper.getDao(ServiceEntity.class);
				
				QueryBuilder<ServiceEntity, Integer> serviceBuilder = serviceDao.queryBuilder();
				// Filters on the service's own id column. Each matching ServiceEntity row adds its
				// linked patient to the result.
				serviceBuilder.where().eq("id", serviceId);
				
				List<ServiceEntity> patientGroupList = serviceDao.query(serviceBuilder.prepare());
				
				for(int j=0;j<patientGroupList.size();j++){
					ServiceEntity serviceEntity = patientGroupList.get(j);
					result.add(serviceEntity.getPatient());
				}
	
			} catch (SQLException e) {
				e.printStackTrace();
				result = new ArrayList<PatientEntityNew>();
			}
		}	
		return result;
	}

	/**
	 * 获取用户的列表
	 * 以doc_pat_id为键
	 * @return
	 */
	public Map<Integer, PatientEntityNew> getPatientListMap() {

		Map<Integer, PatientEntityNew> result = new HashMap<Integer, PatientEntityNew>();
		try {
			QueryBuilder<PatientEntityNew, Integer> queryBuilder = dao.queryBuilder();
			PreparedQuery<PatientEntityNew> query = queryBuilder.prepare();
			List<PatientEntityNew> list = dao.query(query);
			for(int i=0;i<list.size();i++){
				PatientEntityNew pen = list.get(i);
				// Keyed by getDoc_pat_id() rather than pat_id. If two patients share a doc_pat_id,
				// the one read later replaces the earlier one.
				result.put(pen.getDoc_pat_id(), pen);
			}

		} catch (SQLException e) {
			e.printStackTrace();
			result = new HashMap<Integer, PatientEntityNew>();
		}
		return result;
	}

	/**
	 * 获取用户的列表
	 * 不同的筛选条件
	 * @return
	 */
	public ArrayList<PatientEntityNew> getPatientSortList(int diseaseId, int groupId) {

		ArrayList<PatientEntityNew> result = new ArrayList<PatientEntityNew>();
		List<Integer> diseaseIdList = new ArrayList<Integer>();
		List<Integer> groupIdList = new ArrayList<Integer>();
		try {
			if(diseaseId>0) {
				Dao<DiseaseEntity, Integer> diseaseDao;
				diseaseDao = helper.getDao(DiseaseEntity.class);
				QueryBuilder<DiseaseEntity, Integer> diseaseBuilder = diseaseDao
						.queryBuilder();

				diseaseBuilder.where().eq("patient_Type", diseaseId);
				List<DiseaseEntity> diseaseList = diseaseDao.query(diseaseBuilder.prepare());

				for(int j=0;j<diseaseList.size();j++){
					DiseaseEntity diseaseEntity = diseaseList.get(j);
					int patientId = diseaseEntity.getPatient().getPatient_id();
					diseaseIdList.add(patientId);
				}
			}
			if(groupId>0) {
				Dao<GroupEntity, Integer> groupDao;
				groupDao = helper.getDao(GroupEntity.class);
				QueryBuilder<GroupEntity, Integer> groupBuilder = groupDao
						.queryBuilder();
				groupBuilder.where().eq("labelId", groupId);
				List<GroupEntity> groupList = groupDao.query(groupBuilder.prepare());

				for(int j=0;j<groupList.size();j++){
					GroupEntity groupEntity = groupList.get(j);
					int patientId = groupEntity.getPatient().getPatient_id();
					groupIdList.add(patientId);
				}
			}

			// Unlike getPatientList(int, int), no orderBy is added. Rows keep whatever order the
			// database returns, after the same disease and group filtering.
			QueryBuilder<PatientEntityNew, Integer> patientBuilder = dao.queryBuilder();

			if(diseaseId>0 || groupId>0){
				Where<PatientEntityNew,Integer> patientWhere = patientBuilder.where();

				if(diseaseId>0){
					patientWhere.in("pat_id", diseaseIdList);
					if(groupId>0)
						patientWhere.and().in("pat_id", groupIdList);
				}else{
					patientWhere.in("pat_id", groupIdList);
				}
			}

			PreparedQuery<PatientEntityNew> query = patientBuilder.prepare();
			result = (ArrayList<PatientEntityNew>) dao.query(query);

		} catch (SQLException e) {
			e.printStackTrace();
			result = new ArrayList<PatientEntityNew>();
		}
		return result;
	}


	/**
	 * 获取搜索用户的列表
	 * 不同的筛选条件
	 * @return
	 */
	public ArrayList<PatientEntityNew> getPatientSortList(String condition, int diseaseId, int groupId) {

		ArrayList<PatientEntityNew> result = new ArrayList<PatientEntityNew>();
		List<Integer> diseaseIdList = new ArrayList<Integer>();
		List<Integer> groupIdList = new ArrayList<Integer>();
		try {
			if(diseaseId>0) {
				Dao<DiseaseEntity, Integer> diseaseDao;
				diseaseDao = helper.getDao(DiseaseEntity.class);
				QueryBuilder<DiseaseEntity, Integer> diseaseBuilder = diseaseDao
						.queryBuilder();

				diseaseBuilder.where().eq("patient_Type", diseaseId);
				List<DiseaseEntity> diseaseList = diseaseDao.query(diseaseBuilder.prepare());

				for(int j=0;j<diseaseList.size();j++){
					DiseaseEntity diseaseEntity = diseaseList.get(j);
					int patientId = diseaseEntity.getPatient().getPatient_id();
					diseaseIdList.add(patientId);
				}
			}
			if(groupId>0) {
				Dao<GroupEntity, Integer> groupDao;
				groupDao = helper.getDao(GroupEntity.class);
				QueryBuilder<GroupEntity, Integer> groupBuilder = groupDao
						.queryBuilder();
				groupBuilder.where().eq("labelId", groupId);
				List<GroupEntity> groupList = groupDao.query(groupBuilder.prepare());

				for(int j=0;j<groupList.size();j++){
					GroupEntity groupEntity = groupList.get(j);
					int patientId = groupEntity.getPatient().getPatient_id();
					groupIdList.add(patientId);
				}
			}

			// Same as getPatientList(String, int, int) but without the creat_time ordering. Both
			// the search and the id filters are built identically.
			QueryBuilder<PatientEntityNew, Integer> patientBuilder = dao.queryBuilder();

			if (!StringUtil.isEmpty(condition)) {

				Where<PatientEntityNew,Integer> patientWhere = patientBuilder.where();
				patientWhere.like("nickname", new SelectArg("%" + condition + "%"));
				patientWhere.or().like("mobile_phone", new SelectArg("%" + condition + "%"));

				if(diseaseId>0 || groupId>0){
					if(diseaseId>0){
						patientWhere.and().in("pat_id", diseaseIdList);
						if(groupId>0)
							patientWhere.and().in("pat_id", groupIdList);
					}else{
						patientWhere.and().in("pat_id", groupIdList);
					}
				}
			}else{
				if(diseaseId>0 || groupId>0){
					Where<PatientEntityNew,Integer> patientWhere = patientBuilder.where();

					if(diseaseId>0){
						patientWhere.in("pat_id", diseaseIdList);
						if(groupId>0)
							patientWhere.and().in("pat_id", groupIdList);
					}else{
						patientWhere.in("pat_id", groupIdList);
					}
				}
			}

			PreparedQuery<PatientEntityNew> query = patientBuilder.prepare();
			result = (ArrayList<PatientEntityNew>) dao.query(query);

		} catch (SQLException e) {
			e.printStackTrace();
			result = new ArrayList<PatientEntityNew>();
		}
		return result;
	}

	/**
	 * 释放资源
	 */
	public void release() {

		// Only this DAO's reference goes; the shared helper stays open for the other DAOs.
		if (helper != null) {
			helper = null;
		}
	}
	
	public boolean update(PatientEntityNew entity) {

		boolean result = false;
		try {
			// ORMLite updates the row that matches the entity's id field and returns the number of
			// rows changed.
			int code = dao.update(entity);
			
			// Only exactly one changed row is success. A count of 0, meaning no row has that id,
			// gives false.
			if(code==1){
				result = true;
			}else{
				result = false;
			}
			
		} catch (SQLException e) {
			e.printStackTrace();
			result = false;
		}
		return result;

	}
	
	/**
	 * 根据PatientId修改是否为新建
	 * @param patientId
	 * @return
	 */
	public int updatePatientById(int patientId) {
		int result = 0;
		try {
			UpdateBuilder<PatientEntityNew, Integer> updateBuilder = dao
					.updateBuilder();
			// Sets isnew to 0 on every row whose pat_id matches, marking the patient as no longer
			// new. The method returns how many rows changed, and that is 0 if none match or the
			// update fails.
			updateBuilder.updateColumnValue("isnew", 0)
							  .where().eq("pat_id", patientId);
			
			PreparedUpdate<PatientEntityNew> preparedUpdate = updateBuilder
					.prepare();
			result = dao.update(preparedUpdate);

		} catch (SQLException e) {
			e.printStackTrace();
			result = 0;
			// Logs the exception message under a fixed tag as well as printing the trace. Only
			// this method does both.
			Log.e("---patientNewDao---", e.getMessage());
		}
		return result;

	}

}
